// Stand-in for cameraview's controls.Grid (the camera device library is not available here): the grid lines drawn over the preview.
package com.otaliastudios.cameraview.controls;

public enum Grid {
    OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI
}
