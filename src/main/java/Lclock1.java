/********************************************************
Lclock1: the start of the game, opens its window
*********************************************************/
public class Lclock1 {
    public static void main(String[] args) {
        new NewFrame();
    }
}
