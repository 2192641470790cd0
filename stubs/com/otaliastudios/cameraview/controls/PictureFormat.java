// Stand-in for cameraview's controls.PictureFormat (the camera device library is not available here): the format of pictures.
package com.otaliastudios.cameraview.controls;

public enum PictureFormat {
    /**
     * Real adds DNG.
     */
    JPEG
}
