// Stand-in for cameraview's VideoResult (the camera device library is not available here): the
// file a finished video snapshot was written to.
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
