/********************************************************
Stand-in for EnLoader, the suite's loader program, which cannot be had here.
It only prints the app it was returned from and the six settings it received, and exits.
*********************************************************/
public class EnLoader {
    public static void main(String[] args) {
        System.out.println("EnLoader: returned from " + String.join(" ", args)
                + " lvl=" + System.getProperty("lvl") + " case=" + System.getProperty("case")
                + " page=" + System.getProperty("page") + " choice=" + System.getProperty("choice")
                + " fromwhereLoader=" + System.getProperty("fromwhereLoader") + " usr=" + System.getProperty("usr"));
    }
}
