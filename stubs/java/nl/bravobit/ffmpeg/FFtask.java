// Stand-in for the bravobit Android-FFmpeg library: handle of one running command.
package nl.bravobit.ffmpeg;

public interface FFtask {
}
