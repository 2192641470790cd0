// Stand-in for cameraview's controls.AudioCodec (the camera device library is not available here): the audio encoder of videos.
package com.otaliastudios.cameraview.controls;

public enum AudioCodec {
    /**
     * Real adds AAC variants.
     */
    DEVICE_DEFAULT
}
