import java.io.File;

/********************************************************
Data files of the program, relative to the folder it runs in
*********************************************************/
public class DataPaths {

    // Creates the missing parent folders, so a Formatter can create the file itself.
    public static File getDataFile(String path) {
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        return file;
    }
}
