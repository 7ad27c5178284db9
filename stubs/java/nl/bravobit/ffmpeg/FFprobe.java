// Stand-in for the bravobit Android-FFmpeg library: runs the machine's `ffprobe` (found on PATH) with the given
// arguments.
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFprobe {
    private static FFprobe instance;

    private FFprobe() {
    }

    public static synchronized FFprobe getInstance(Context context) {
        if (instance == null) {
            instance = new FFprobe();
        }
        return instance;
    }

    public boolean isSupported() {
        return BinaryTask.find("ffprobe") != null;
    }

    public FFtask execute(String[] cmd, ExecuteBinaryResponseHandler handler) {
        String binary = BinaryTask.find("ffprobe");
        return BinaryTask.start(binary != null ? binary : "ffprobe", new String[0], cmd, handler);
    }
}
