// Stand-in for cameraview's controls.Preview (the camera device library is not available here): the kind of preview surface.
package com.otaliastudios.cameraview.controls;

public enum Preview {
    /**
     * Real adds SURFACE, TEXTURE.
     */
    GL_SURFACE
}
