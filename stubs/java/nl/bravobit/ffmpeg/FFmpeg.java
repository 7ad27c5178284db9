// Stand-in for the bravobit Android-FFmpeg library: runs the machine's `ffmpeg` (found on PATH) with the given
// arguments, with -nostdin in front so it never waits on standard input.
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFmpeg {
    private static FFmpeg instance;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public boolean isSupported() {
        return BinaryTask.find("ffmpeg") != null;
    }

    public FFtask execute(String[] cmd, ExecuteBinaryResponseHandler handler) {
        String binary = BinaryTask.find("ffmpeg");
        return BinaryTask.start(binary != null ? binary : "ffmpeg", new String[]{"-nostdin"}, cmd,
                handler);
    }

    public boolean isCommandRunning(FFtask task) {
        return task instanceof BinaryTask && ((BinaryTask) task).isRunning();
    }

    public boolean killRunningProcesses(FFtask task) {
        if (task instanceof BinaryTask) {
            ((BinaryTask) task).kill();
            return true;
        }
        return false;
    }
}
