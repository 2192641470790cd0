// Stand-in for cameraview's controls.Mode (the camera device library is not available here): whether the camera takes pictures or videos.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
