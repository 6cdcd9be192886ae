import java.io.File;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/********************************************************
Plays a WAV file without waiting for its end
*********************************************************/
public class Sound {

    // Where the file or an audio device is missing nothing plays and the game goes on.
    public static void play(String path) {
        try {
            Clip clip = AudioSystem.getClip();
            clip.addLineListener(event -> { if (event.getType() == LineEvent.Type.STOP) clip.close(); });
            clip.open(AudioSystem.getAudioInputStream(new File(path)));
            clip.start();
        } catch (Exception e) {}
    }
}
