// Stand-in for cameraview's controls.VideoCodec (the camera device library is not available here): the video encoder of videos.
package com.otaliastudios.cameraview.controls;

public enum VideoCodec {
    /**
     * Real adds H_263, H_264.
     */
    DEVICE_DEFAULT
}
