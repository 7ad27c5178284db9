// Stand-in for the bravobit Android-FFmpeg library: runs the machine's binary on a background thread and hands
// its output to the handler on the main thread.
package nl.bravobit.ffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BinaryTask implements FFtask, Runnable {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> command;
    private final ExecuteBinaryResponseHandler handler;
    private volatile Process process;
    private volatile boolean running = true;
    private volatile boolean killed;

    BinaryTask(List<String> command, ExecuteBinaryResponseHandler handler) {
        this.command = command;
        this.handler = handler;
    }

    /** Full path of the named program on PATH, or null when none is executable. */
    static String find(String name) {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(File.pathSeparator)) {
            File f = new File(dir, name);
            if (f.isFile() && f.canExecute()) {
                return f.getAbsolutePath();
            }
        }
        return null;
    }

    static BinaryTask start(String binary, String[] prefix, String[] args,
            ExecuteBinaryResponseHandler handler) {
        List<String> cmd = new ArrayList<>();
        cmd.add(binary);
        cmd.addAll(Arrays.asList(prefix));
        cmd.addAll(Arrays.asList(args));
        BinaryTask task = new BinaryTask(cmd, handler);
        Thread thread = new Thread(task, "ffmpeg-task");
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    boolean isRunning() {
        return running;
    }

    void kill() {
        killed = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }

    @Override
    public void run() {
        post(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
            }
        });
        StringBuilder all = new StringBuilder();
        boolean ok = false;
        try {
            if (killed) {
                throw new InterruptedException("killed");
            }
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            if (killed) {
                process.destroy();
            }
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                all.append((char) c);
                if (c == '\r' || c == '\n') {
                    progress(line);
                } else {
                    line.append((char) c);
                }
            }
            progress(line);
            ok = process.waitFor() == 0 && !killed;
        } catch (Exception e) {
            all.append(e);
        }
        running = false;
        final String output = all.toString();
        final boolean success = ok;
        post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    handler.onSuccess(output);
                } else {
                    handler.onFailure(output);
                }
                handler.onFinish();
            }
        });
    }

    private void progress(StringBuilder line) {
        if (line.length() > 0) {
            final String text = line.toString();
            line.setLength(0);
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onProgress(text);
                }
            });
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
