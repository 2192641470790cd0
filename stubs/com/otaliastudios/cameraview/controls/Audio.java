// Stand-in for cameraview's controls.Audio (the camera device library is not available here): whether videos record sound.
package com.otaliastudios.cameraview.controls;

public enum Audio {
    /**
     * Real adds MONO, STEREO.
     */
    OFF, ON
}
