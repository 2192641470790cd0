// Stand-in for cameraview's CameraListener (the camera device library is not available here):
// receives the pictures and videos a CameraView takes, on the main looper.
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    /**
     * The real listener has more callbacks, such as onCameraOpened.
     */
    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
