// Stand-in for cameraview's controls.Facing (the camera device library is not available here): which camera is used.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
