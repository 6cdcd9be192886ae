import java.io.File;

/********************************************************
Goes back to the loader program (EnLoader) that started the app
*********************************************************/
public class AppLauncher {

    // Starts EnLoader with this program's java and class path, hands back the loader's settings
    // under the property names the app read them from, then ends this program.
    public static void returnToEnLoaderAndExit(Class<?> app, int lvl, int case1, int page, int choice,
            int fromwhereLoader, int usr) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "-Dlvl=" + lvl, "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
                "-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + usr,
                "EnLoader", app.getName()).inheritIO().start();
        System.exit(0);
    }
}
