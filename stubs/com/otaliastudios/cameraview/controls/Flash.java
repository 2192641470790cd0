// Stand-in for cameraview's controls.Flash (the camera device library is not available here): the flash / torch setting.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    /**
     * Real adds ON, AUTO.
     */
    OFF, TORCH
}
