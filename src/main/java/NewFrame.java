/*
 * Runs a full-screen clock-reading game in a Swing frame and keeps a per-user file of tries and
 * successes for each hour from 1 to 12. The constructor scales every position from a 1366x768
 * layout, builds all the widgets once, and later only moves them on or off screen. Pressing PLAY
 * deals five clock pictures and four hour boxes, then starts one worker thread that moves the
 * pictures and another that blinks stars. Mouse clicks on the event thread and the worker threads
 * coordinate through shared fields such as boxisclicked, movingpicture, wait and roundisover.
 * Every answer is added to counts re-read from the history file, and the file is rewritten in
 * full.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

/********************************************************
Lclock1 
*********************************************************/
    class NewFrame extends JFrame implements ActionListener
  { 
  public static final String APP_ID = "Lclock1"; //app name
  /**
   * Shared reader for the history file; each write instead uses a fresh HistoryData that recreates
   * the file.
   */
  public final HistoryData history = new HistoryData(); 
  
  /**
   * Settings received from the loader through system properties; they are only passed back
   * unchanged when the frame returns to the loader.
   */
  private final int level;       //level
  private final int case1;        //case
  private final int page; //page
  private final int choice;
  private final int fromwhereLoader;
  private final int userId;
   String filenameSt;
   private Formatter output;
  
   /**
    * Scale factors from the 1366x768 design grid to the real frame, set by adjustscreen before any
    * position or size is computed.
    */
   float xpixel;             // multiply an integer to be later used as a pixel position
   float ypixel;
   int fontSize; 
   int xpos;
   int ypos;
   int xwidth;
   int yheight;
   int xIconWidth;
   int yIconHeight;
   int screenW;
   int screenH;
   float ratio;
   
   
   
   public void readHistoryFile() {
        history.readhistoryfile();    
   }
   
   public void writeHistoryFile(int n) {
       history.writehistoryfile(n);    
   }
   
    /**
     * All arrays below are used from index 1: indexes 1..12 stand for an hour, 1..5 for a picture
     * and 1..4 for a box. Slot 0 is never read.
     */
    int [] tries = new int[13];
    int [] successes = new int[13]; 
    /**
     * Maps an hour to the number of the box that shows it, or 0 when no box shows that hour this
     * round.
     */
    int [] boxoftime = new int[13];
    /**
     * Maps a picture to the hour its clock shows, from 1 to 12.
     */
    int [] timeofpicture = new int[6];
    /**
     * Maps a box to the hour written under it; the inverse of boxoftime.
     */
    int [] timeofbox = new int[6];
    /**
     * Each picture's star has a small position (star1) and a large one (star2) used when it
     * blinks.
     */
    int [] xofstar1 = new int[6];
    int [] yofstar1 = new int[6];
    int [] xofstar2 = new int[6];
    int [] yofstar2 = new int[6];
    int widthofstar1;
    int widthofstar2;
    int heightofstar1;
    int heightofstar2;
    int clock;
    int [] xpicture = new int[6];
    int ypicture;
    /**
     * The picture currently moving and its hour; written by the worker thread and read by the
     * mouse listener to judge a box click.
     */
    int movingpicture;
    int timeofmovingpicture;
    /**
     * Box number of the last correct click, read by pictureinplace.
     */
    int thebox;
    int [] xpictureLabel = new int[6];
    int [] ypictureLabel = new int [6];
    int [] xboxpos1 = new int[6];
    int [] xboxpos2 = new int[6];
    int [] xpictpos1 = new int[6];
    int [] xpictpos2 = new int[6];
    int  pictwidth;
    int  pictheight;
    int [] xboxLabel = new int [5];
    int yboxLabel;
    int  boxwidth;
    int  boxheight;
    int  fromwhere;
    /**
     * Reset to 0 at the start of each round.
     */
    int picturesinboxes;
    
    
    JButton playb;
    JButton exitb;    
    JButton homeb; 
    JButton instructions1b;
    JButton historyb;
    JButton newhistoryb;
    
    ImageIcon star1Icon;
    ImageIcon star2Icon;
    ImageIcon byeIcon;
    ImageIcon playIcon;
    ImageIcon homeIcon;
    ImageIcon skyIcon;
    ImageIcon [] clockIcon ; 
    ImageIcon explainIcon;
    ImageIcon instructionsIcon;
    ImageIcon historyletterIcon;
    ImageIcon boxIcon;
    ImageIcon boxtimeIcon;
    
    JLabel explainLabel;
    JPanel  explainPanel;
    JLabel infoLabel;
    JLabel skyLabel;
    JLabel [] starLabel;
    JLabel [] numsuccessLabel;
    JLabel [] boxLabel;
    JLabel [] boxtimeLabel;
    JLabel [] textboxtimeLabel;
    JLabel [] pictureLabel;
    JLabel [] historytimeLabel;
    JLabel [] historytexttimeLabel;
    JPanel historyPanel;
    
    JPanel infoPanel;
    JPanel [] successPanel;
    JPanel [] triesPanel;
    JPanel [] numsuccessPanel;
    JPanel backgroundPanel;
    JPanel timePanel;
    /**
     * Round and click flags that are written by one thread and polled by another: roundisover
     * stops the star thread, and boxisclicked stops the moving picture.
     */
    boolean roundisover;
    boolean [] starisactive = new boolean[6];
    boolean [] pictureLabelhasmoved = new boolean [6];
    boolean [] picturehasmoved = new boolean [6];
    boolean [] timehasbeenchosen =new boolean [13];
    boolean [] hastakenhelp = new boolean[6];
    boolean [] clickedwrong = new boolean[6]; 
    boolean answerisgiven; 
    boolean exit;
    boolean boxisclicked;
    boolean firsttime;
    boolean iswritteninfile;
    /**
     * True while a feedback sound plays; actionPerformed ignores the instructions button while it
     * is set.
     */
    boolean wait;
    
    /**
     * Scanner shared with HistoryData, so one instance can open the file and another can read from
     * it.
     */
    Scanner input; 
    
    

 // Constructor Appl 
public NewFrame() 
        {
        /************************************
        Read loader property settings
        **************************************/
            level = Integer.parseInt(System.getProperty("lvl", "0"));
            // Every loader setting defaults to 0 when its property is absent; a non-numeric value
            // makes parseInt throw and the frame is not built.
            case1 = Integer.parseInt(System.getProperty("case", "0"));
            page = Integer.parseInt(System.getProperty("page", "0"));
            choice = Integer.parseInt(System.getProperty("choice", "0"));
            fromwhereLoader = Integer.parseInt(System.getProperty("fromwhereLoader", "0"));
            userId = Integer.parseInt(System.getProperty("usr", "0"));
            
            // Each user id gets its own history file, for example user 7 reads and writes
            // LData1/history7.txt under the Files folder.
            filenameSt ="LData1/history"+Integer.toString(userId)+".txt"; //reading from personal file

        
        // 1 while the choices screen is shown, 2 once PLAY has been pressed.
        fromwhere=1;
        
        // Closing is left to the window listener, so the frame stays open unless the loader call
        // takes over.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

                
        addWindowListener    ( //anonymous inner class 
                            new WindowAdapter () 
                            {
                            @Override
                            public void windowClosing(WindowEvent event)
                            {
                                        // Both screens return to the loader the same way, and any
                                        // exception from that call is ignored.
                                        switch(fromwhere) {    
                                        case 1: 
                                    try{
                                        AppLauncher.returnToEnLoaderAndExit(Lclock1.class,level,case1,page,choice,fromwhereLoader,userId);
                                    } catch (Exception e) {}
                                            break;

                                        case 2: 
                                    try{
                                        AppLauncher.returnToEnLoaderAndExit(Lclock1.class,level,case1,page,choice,fromwhereLoader,userId);
                                    } catch (Exception e) {}
                                            break; 
                                        }
                                        }
                                        }
                                        );

        
        firsttime=true;
        
        /*******************************
        SET SIZE OF SCREEN
        *******************************/
         adjustscreen();    
         
         // Pictures sit 200 design pixels apart, from x = 200 to x = 1000. At xpixel 1.5, picture
         // 3 starts at (int)(600*1.5) = 900.
         for(int i=1;i<6;i++){
             xpicture[i]=(int)((200+(i-1)*200)*xpixel);
             xpictpos1[i]=xpicture[i];
             xpictpos2[i]=xpicture[i]+(int)(110*xpixel);
         }
         ypicture=(int)(80*ypixel);
         pictwidth=(int)(150*xpixel);
         pictheight=(int)(150*ypixel);
         

         // The four boxes start at design x 120, 420, 720 and 1020, each 210 wide and 300 tall,
         // with their top at y 300.
         for(int i=1;i<5;i++){
         xboxLabel[i]=(int)(120*xpixel+(i-1)*300*xpixel);
         xboxpos1[i]=xboxLabel[i]+(int)(10*(xpixel));
         xboxpos2[i]=xboxpos1[i]+(int)(170*(xpixel));
         }
         yboxLabel=(int)(300*ypixel);
         boxwidth=(int)(210*xpixel);
         boxheight=(int)(300*ypixel);
         
         // Each large star is placed 7 design pixels left and up from the small one and is 14
         // pixels wider, so both share a centre: 187 + 15/2 = 180 + 29/2 = 194.5.
         xofstar1[1]=(int)(187*xpixel);
         xofstar1[2]=(int)(407*xpixel);
         xofstar1[3]=(int)(807*xpixel);
         xofstar1[4]=(int)(1007*xpixel);
         xofstar1[5]=(int)(1207*xpixel);
         yofstar1[1]=(int)(67*ypixel);
         yofstar1[2]=(int)(227*ypixel);
         yofstar1[3]=(int)(57*ypixel);
         yofstar1[4]=(int)(257*ypixel);
         yofstar1[5]=(int)(157*ypixel);
         xofstar2[1]=(int)(180*xpixel);
         xofstar2[2]=(int)(400*xpixel);
         xofstar2[3]=(int)(800*xpixel);
         xofstar2[4]=(int)(1000*xpixel);
         xofstar2[5]=(int)(1200*xpixel);
         yofstar2[1]=(int)(60*ypixel);
         yofstar2[2]=(int)(220*ypixel);
         yofstar2[3]=(int)(50*ypixel);
         yofstar2[4]=(int)(250*ypixel);
         yofstar2[5]=(int)(150*ypixel);
         widthofstar1=(int)(15*xpixel);
         widthofstar2=(int)(29*(xpixel));
         heightofstar1=(int)(15*(ypixel));
         heightofstar2=(int)(29*(ypixel));

         
         setVisible(true);
         // setSize uses the scaled dimensions from adjustscreen, not the raw screen size.
         setSize(screenW, screenH);
         setVisible(true);
        
    /*******************************
        INITIALISE IMAGES - ICONS
        *******************************/
        
            findIconsizes(150,150);
            // Element i holds the clock showing hour i, scaled to 150x150 design pixels; element 0
            // stays null because hours start at 1.
            clockIcon = new ImageIcon[13];
            for(int i=1;i<13;i++){
            String filename="Files/Pic2/clock"+Integer.toString(i)+".gif";
            clockIcon[i] = new ImageIcon( (new ImageIcon(filename)).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT)); }
            
        
        findIconsizes(15,15);
        star1Icon=new ImageIcon((new ImageIcon("Files/Pic2/star.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        
        findIconsizes(29,29);
        star2Icon=new ImageIcon((new ImageIcon("Files/Pic2/star.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        skyIcon=new ImageIcon((new ImageIcon("Files/Pic/skyA.gif")).getImage().getScaledInstance(screenW,screenH,java.awt.Image.SCALE_DEFAULT));
        findIconsizes(75,60);
        byeIcon=new ImageIcon((new ImageIcon("Files/Pic/bye.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        playIcon=new ImageIcon((new ImageIcon("Files/Pic/play.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        homeIcon=new ImageIcon((new ImageIcon("Files/Pic/home.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        findIconsizes(75,60);      
        instructionsIcon=new ImageIcon((new ImageIcon("Files/Pic/instructions.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
        

    /****************************
    initialize buttons
    ***************************/
        playb =new JButton(playIcon);
        exitb =new JButton(byeIcon);
        homeb =new JButton(homeIcon);
        
        // This local variable hides the fontSize field for the rest of the constructor.
        int fontSize=(int)(18*xpixel);
        historyb =new JButton("HISTORY");
        historyb.setFont(new Font("Serif",Font.PLAIN,fontSize));     
        historyb.setForeground(Color.blue); //blue
        historyb.addActionListener(this);
      
        newhistoryb =new JButton("CLEAR HISTORY");
        newhistoryb.setFont(new Font("Serif",Font.PLAIN,fontSize));
        newhistoryb.addActionListener(this);
        newhistoryb.setForeground(Color.blue); //blue
       
         instructions1b =new JButton(instructionsIcon);
        
        /*******************************
        INITIALIZE LABELS
        *******************************/
       
        numsuccessPanel = new JPanel[13];
        numsuccessLabel = new JLabel[13];
        successPanel= new JPanel[13];
        triesPanel= new JPanel[13];
        for(int i=1;i<13;i++)
        {
            numsuccessPanel[i] = new JPanel();
            numsuccessPanel[i].setSize((int)(150*xpixel),(int)(50*ypixel));
            numsuccessLabel[i]= new JLabel();
            numsuccessPanel[i].setBackground(Color.yellow);
            
            successPanel[i]= new JPanel();
            triesPanel[i] = new JPanel();
            triesPanel[i].setSize((int)(350*xpixel),(int)(50*ypixel));
            successPanel[i].setSize((int)(350*xpixel),(int)(50*ypixel));
            successPanel[i].setBackground(Color.green);
            triesPanel[i].setBackground(Color.yellow);
        }
        
        starLabel = new JLabel[6];
        
        for(int i=1;i<6;i++)
        {starLabel[i] = new JLabel(star1Icon);
        }
        skyLabel = new JLabel(skyIcon);
        backgroundPanel = new JPanel();
        historyPanel = new JPanel();
        infoPanel = new JPanel();
        infoPanel.setSize((int)(270*xpixel),(int)(30*ypixel));
        fontSize=(int)(20*xpixel);
        infoLabel = new JLabel("PRACTICE ON TIME");
        infoLabel.setForeground(Color.blue);
        infoLabel.setHorizontalAlignment(JLabel.CENTER);
        infoLabel.setVerticalAlignment(JLabel.CENTER);
        infoLabel.setFont(new Font("Serif",1,fontSize));
        
        explainPanel = new JPanel();
        explainPanel.setSize((int)(150*xpixel),(int)(30*ypixel));
        fontSize=(int)(15*xpixel);
        explainLabel = new JLabel("SUCC. / TRIES");
        explainLabel.setHorizontalAlignment(JLabel.CENTER);
        explainLabel.setVerticalAlignment(JLabel.CENTER);
        explainLabel.setFont(new Font("Serif",1,fontSize));
        explainLabel.setForeground(Color.blue);
        explainIcon = new ImageIcon( (new ImageIcon("Files/Pic/tittle.gif")).getImage().getScaledInstance((int)(300*xpixel),(int)(30*ypixel),java.awt.Image.SCALE_DEFAULT)); 
        fontSize=(int)(18*xpixel);
        infoPanel.setBackground(Color.pink);

        pictureLabel = new JLabel[6];
        for(int i=1;i<6;i++){ 
        pictureLabel[i]= new JLabel();}
        
        historytimeLabel = new JLabel[13];
        // These labels get their real icon, boxtimeIcon, when displayHistory places them.
        for(int i=1;i<13;i++) historytimeLabel[i] = new JLabel(historyletterIcon);
        
        historytexttimeLabel = new JLabel[13]; 
        for(int i=1;i<13;i++)        
        {historytexttimeLabel[i]=new JLabel();
        fontSize=(int)(22*xpixel);
        historytexttimeLabel[i].setHorizontalAlignment(JLabel.CENTER);
        historytexttimeLabel[i].setVerticalAlignment(JLabel.CENTER);
        historytexttimeLabel[i].setFont(new Font("Serif",1,fontSize));
        historytexttimeLabel[i].setForeground(Color.blue);
        }  
        
         
         boxIcon=new ImageIcon((new ImageIcon("Files/Pic/box.gif")).getImage().getScaledInstance(boxwidth,boxheight,java.awt.Image.SCALE_DEFAULT));
         findIconsizes(100,30);
         boxtimeIcon=new ImageIcon((new ImageIcon("Files/Pic/tittle.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,java.awt.Image.SCALE_DEFAULT));
         boxLabel = new JLabel[5];
         for(int i=1;i<5;i++) boxLabel[i] = new JLabel(boxIcon);
         boxtimeLabel = new JLabel[5];
         for(int i=1;i<5;i++) boxtimeLabel[i] = new JLabel(boxtimeIcon);
         
         textboxtimeLabel = new JLabel[5]; 
        for(int i=1;i<5;i++)        
        {textboxtimeLabel[i]=new JLabel();
        fontSize=(int)(28*xpixel);
        textboxtimeLabel[i].setHorizontalAlignment(JLabel.CENTER);
        textboxtimeLabel[i].setVerticalAlignment(JLabel.CENTER);
        textboxtimeLabel[i].setFont(new Font("Serif",Font.BOLD,fontSize));
        textboxtimeLabel[i].setForeground(Color.blue);
        }  

        
         /********************************
         ADD GUI COMPONENS/LABELS
         ********************************/  
         setLayout(null);
         add(playb);
         playb.addActionListener(this);
         
         add(exitb);
         exitb.addActionListener(this);
     
         add(homeb);
         homeb.addActionListener(this);
         
         add(instructions1b);
         instructions1b.addActionListener(this);
     
         for(int i=1;i<13;i++)
             {
               add(numsuccessLabel[i]);
               add(numsuccessPanel[i]);
               add(successPanel[i]);
               add(triesPanel[i]);
                 
             }
         
         for(int i=1;i<5;i++)
             {
                add(boxLabel[i]);
                boxLabel[i].addMouseListener(new theMouseListener());
                add(textboxtimeLabel[i]);
                add(boxtimeLabel[i]);
                boxtimeLabel[i].addMouseListener(new theMouseListener());
             }
         
         for(int i=1;i<6;i++)
             {
               add(pictureLabel[i]);
               pictureLabel[i].addMouseListener(new theMouseListener());
             }
         
         for(int i=1;i<13;i++)
             {
             add(historytexttimeLabel[i]);
             add(historytimeLabel[i]);
             } 
         add(historyb);
         add(newhistoryb); 
        
         add(infoLabel);
         add(infoPanel);
         add(explainLabel);
         add(explainPanel);
         add(backgroundPanel);
         add(historyPanel);
         for(int i=1;i<6;i++)
        {
             add(starLabel[i]);
         }
         // The sky is added last, so it is painted beneath every game component.
         add(skyLabel);

    // The frame opens on the choices screen; PLAY and EXIT keep fixed places on every screen.
    screenForChoices();
    
    findtheposition(10,10,75,60);
    playb.setBounds(xpos,ypos,xwidth,yheight);  
    findtheposition(10,80,75,60);
    exitb.setBounds(xpos,ypos,xwidth,yheight);
    
    wait=false;
        
}
   /**
    * The frame keeps the 1366:768 shape and fills the screen's width or height. For a 1920x1080
    * screen the ratio 0.5625 is not below 0.56222546, so width 1920 is kept, the height becomes
    * (int)(0.96*(int)(0.5622*1920)) = 1035, xpixel is about 1.406 and ypixel about 1.348.
    */
   public void adjustscreen(){
      /*****************************************************
      FIND SCREEN DIMESIONS AND ALTER ACCORDINGLY
      ******************************************************/
      ratio=(float)0.56222546; // 768 / 1366
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int scrW = screenSize.width;
            int scrH = screenSize.height;
            float ratioOfScreen =(float) scrH/scrW;
            float widthRatio;
            widthRatio=(float)1.7786459;// 1366 
            // The screen is relatively wider than the design, so the height decides. For 2560x1080
            // the width becomes (int)(1.7786*1080) = 1920 and the height becomes 1036.
            if(ratioOfScreen<ratio){
                screenH=scrH;
                screenW=(int)(widthRatio*screenH);
                screenH=(int)(0.96*screenH);  // allowing 4% vertical for windows sliders
               xpixel=(float)screenW/1366;
                ypixel=(float)screenH/768;
            }else{
                //else more pixels horizontaly
                screenW=scrW;
                screenH=(int)(ratio*screenW);
                screenH=(int)(0.96*screenH);  // allowing 4% vertical for windows sliders
               xpixel=(float)screenW/1366;
                ypixel=(float)screenH/768;
            }   
   }
  
      
     @Override
     public void actionPerformed(ActionEvent e)
     {       
         // Several buttons can share this handler because each test compares the event source with
         // one button.
         if(e.getSource()==historyb) {
             readhistory(); 
             displayHistory();           
         }
         if(e.getSource()==newhistoryb) { initialiseHistory(); }
         // clearScreenOfplay re-enables PLAY and HOME, so both must be disabled after it runs. The
         // picture thread enables them again when the round ends.
         if(e.getSource()==playb) { 
             fromwhere=2;
             clearScreenOfplay();
             screenForPlay();
             playb.setEnabled(false);
             homeb.setEnabled(false);
         }
         
         if(e.getSource()==homeb) {
             fromwhere=1;   
             screenForChoices();
         }
         if(e.getSource()==exitb) {
          
             try{
                 AppLauncher.returnToEnLoaderAndExit(Lclock1.class,level,case1,page,choice,fromwhereLoader,userId);
             } catch (Exception e1) {}
         }
         // The instructions sound is started only when no other sound is flagged as playing.
         if(wait==false){
        if(e.getSource()==instructions1b) {            
             new Thread(new giveinstructions()).start();
        }}
         
         
     }     
     
    /**
     * Converts a design rectangle (x, y, width, height) into screen pixels in xpos, ypos, xwidth
     * and yheight, which callers read right after the call.
     */
    public void findtheposition(int a,int b,int c, int d)
    {       
            xpos=(int)((a)*xpixel);
            ypos=(int)((b)*ypixel);                            
            xwidth=(int)((c)*xpixel);
            yheight=(int)((d)*ypixel);           
    }
    
    /**
     * Same scaling for an icon size, stored in xIconWidth and yIconHeight for the next
     * getScaledInstance call.
     */
    public void findIconsizes(int c, int d)
    {       
            xIconWidth=(int)((c)*xpixel);
            yIconHeight=(int)((d)*ypixel);           
    }   
    
    //define a  sequence of times randomly
    public void definethetimes(){
        // A local array, separate from the field of the same name, so each round starts with no
        // hour chosen.
        boolean[] timehasbeenchosen=new boolean[13];
        for(int i=1;i<13;i++){timehasbeenchosen[i]=false;}
        
        int counter=0;
        Random r = new Random();
        int[] picturesoftime=new int[13];
        for(int i=1;i<13;i++){picturesoftime[i]=0;}
        int differenttimes=0;
        for(int i=1;i<6;i++){timeofpicture[i]=0;} // must be reseted or will find the previous times that has been filed
        // Draws random hours until each of the five pictures has one.
        while (counter<5)
        {
            int randomtime = r.nextInt(12)+1; //time from 1 to 12
            //at most 4 different times, and each time on at most 2 pictures
       
        boolean timecanbechosen=(differenttimes<5 &  picturesoftime[randomtime]<2)
                & (((timehasbeenchosen[randomtime] & differenttimes<5) |
                ((!timehasbeenchosen[randomtime] & differenttimes<4))));
        // An hour is accepted only if fewer than 2 pictures use it and, when it is new, fewer than
        // 4 distinct hours exist. Because timeofpicture was just zeroed, the second test always
        // holds.
        if(timecanbechosen & timeofpicture[counter+1]==0) {
            counter++; // the next 
            //the time of the picture - counter is the number of
            // the picture from 1 to 5
            timeofpicture[counter]=randomtime;
            if(!timehasbeenchosen[randomtime]){differenttimes++; }
            timehasbeenchosen[randomtime]=true;
            
            picturesoftime[randomtime]++; //this time has been chosen by one more picture
        }}
          for(int i=1;i<13;i++){boxoftime[i]=0;} // must be reseted or will find the previous times that has been filed
          // Five pictures with at most two per hour give 3 or 4 distinct hours. With 3, one more
          // unused hour is drawn so that every box has a label, and that hour appears on no
          // picture.
          if(differenttimes==3){  // the program must secure that there are 4 different times, so the boxes are 4 and not 3
          while (differenttimes==3)
        {
            //a different time from the selected
            int randomtime = r.nextInt(12)+1;  
            if(!timehasbeenchosen[randomtime]) {timehasbeenchosen[randomtime]=true;differenttimes++;}  
        }}
       // fill an array of numbers showing in which box is each time
        counter=1;
        // Boxes take the chosen hours in ascending order. For pictures 3, 3, 7, 9, 9 plus an extra
        // hour 5, the boxes read 3, 5, 7 and 9, so boxoftime[7] = 3 and timeofbox[3] = 7.
        for(int i=1;i<13;i++) if(timehasbeenchosen[i]){boxoftime[i]=counter;timeofbox[counter]=i;counter++;} // time i is in box with number :counter 
    }
        
        
     //place objects in screen
    public void imagesrun()
    {
        
      // Resets all per-round state before new hours are dealt, because the previous round leaves
      // its flags set.
      picturesinboxes=0;   
      roundisover=false;
    
      for(int i=1;i<6;i++){
          hastakenhelp[i]=false;
          clickedwrong[i]=false;
          starisactive[i]=false; 
      }
      answerisgiven=false;    
    
      definethetimes();
      //place objects
      //pictures
    for(int i=1;i<6;i++)
    {   
        // timeofpicture is always between 1 and 12 here, so clockIcon[0] is never used.
        pictureLabel[i].setIcon(clockIcon[timeofpicture[i]]);
        pictureLabel[i].setBounds(xpicture[i],ypicture,pictwidth,pictheight);
        pictureLabelhasmoved[i]=false;
    }
    skyLabel.setBounds(0,0,screenW,screenH);
    for(int i=1;i<6;i++)
     {            
         starLabel[i].setIcon(star1Icon);
         starLabel[i].setBounds(xofstar1[i],yofstar1[i],widthofstar1,heightofstar1);
     }
       
    for(int i=1;i<5;i++)
    {   
        boxLabel[i].setBounds(xboxLabel[i],yboxLabel,boxwidth,boxheight);  
        // Hour labels sit below their boxes, 300 design pixels apart starting at x 170.
        findtheposition(170+(i-1)*300,620,100,30);
        boxtimeLabel[i].setBounds(xpos,ypos,xwidth,yheight); 
        textboxtimeLabel[i].setBounds(xpos,ypos,xwidth,yheight); 
        int time=timeofbox[i];
        String label=Integer.toString(time)+":00";
        textboxtimeLabel[i].setText(label); 
    } 
        
     findtheposition(10,220,75,60);
     instructions1b.setBounds(xpos,ypos,xwidth,yheight);
     
    // Both threads start here and run until roundisover is set: one moves the pictures and the
    // other blinks the stars.
    new Thread(new picturesmove()).start();    
    
    new Thread(new starsaction()).start();
    
    }
    
    /**
     * Hides the history rows by moving them off screen; it does nothing for any argument other
     * than 1.
     */
    public void clearHistoryDisplay(int what){
     
    if(what==1)
    {for(int i=1;i<13;i++){
    numsuccessPanel[i].setBounds(-400,0,50,50);
    numsuccessLabel[i].setBounds(-400,0,50,50);
    successPanel[i].setBounds(-400,0,50,50);
    triesPanel[i].setBounds(-400,0,50,50);
    historytimeLabel[i].setBounds(-1000,0,0,0);
    historytexttimeLabel[i].setBounds(-1000,0,0,0);
    }
    explainPanel.setBounds(-1000,0,0,0);
    explainLabel.setBounds(-1000,0,0,0);
    }}
    
    //paint the Choices window
  public void screenForChoices ()
   {   
    // Hides every game component and shows the choices screen: a grey left half, a light grey
    // history half, and the HISTORY and CLEAR HISTORY buttons.
    clearHistoryDisplay(1);
    
    playb.setEnabled(true); 
 
       skyLabel.setBounds(-1000,0,0,0);
       
       for(int i=1;i<6;i++)
        { pictureLabel[i].setBounds(-1000,0,0,0);
          starLabel[i].setBounds(-1000,0,0,0);          
        }
        for(int i=1;i<5;i++)
        {
          boxLabel[i].setBounds(-1000,0,0,0); 
        }
        for(int i=1;i<5;i++)
        {
          textboxtimeLabel[i].setBounds(-1000,0,0,0); 
          boxtimeLabel[i].setBounds(-1000,0,0,0); 
        }
        // HOME gets zero size here, so it cannot be clicked on the choices screen.
        homeb.setBounds(0,0,0,0);
        instructions1b.setBounds(-1000,0,0,0);
        backgroundPanel.setBounds(0,0,screenW/2,screenH);  
        backgroundPanel.setBackground(Color.gray);
        historyPanel.setBackground(Color.lightGray);
        historyPanel.setBounds(screenW/2,0,screenW/2,screenH);  

        findtheposition(740,10,150,30);
        historyb.setBounds(xpos,ypos,xwidth,yheight);
        findtheposition(910,10,250,30);
        newhistoryb.setBounds(xpos,ypos,xwidth,yheight);        
        findtheposition(200,150,270,30);  
        infoPanel.setBounds(xpos,ypos,xwidth,yheight);
        infoLabel.setBounds(xpos,ypos,xwidth,yheight);
        clearHistoryDisplay(1);
       } 
  
  /**
   * Hides the pictures and hour labels after a round. The boxes, stars and sky stay until a new
   * round or the choices screen places them again.
   */
  public void  clearScreenOfplay() {
        
         for(int i=1;i<6;i++)
        { pictureLabel[i].setBounds(-1000,0,0,0);
          }
                
        for(int i=1;i<5;i++)
        {   
          boxtimeLabel[i].setBounds(-1000,0,0,0); 
          textboxtimeLabel[i].setBounds(-1000,0,0,0); 
        }
         
        playb.setEnabled(true);         
        homeb.setEnabled(true);
  }
  
    public void screenForPlay()
     {
        
        clearHistoryDisplay(1);
        // Hides the choices-screen panels and buttons, shows HOME, then deals a new round.
        backgroundPanel.setBounds(-3000,0,0,0);  
        historyPanel.setBounds(-3000,0,0,0);  
        historyb.setBounds(-400,0,0,0);
        newhistoryb.setBounds(-400,0,0,0);
        
        infoLabel.setBounds(-1000,0,0,0); 
        infoPanel.setBounds(-1000,0,0,0); 
        findtheposition(10,150,75,60);
        homeb.setBounds(xpos,ypos,xwidth,yheight); 
        imagesrun();
    }
     
    
    /**
     * Hides the history display, zeroes the counts in memory, and rewrites the file as 12 lines of
     * 0,0. readhistoryfile also uses it to create a missing or empty file.
     */
    public void initialiseHistory() {
              
        for(int i=1;i<13;i++){
        numsuccessPanel[i].setBounds(-400,0,50,50);
        numsuccessLabel[i].setBounds(-400,0,50,50);
        successPanel[i].setBounds(-400,0,50,50);
        triesPanel[i].setBounds(-400,0,50,50);
       }
        explainLabel.setBounds(-1000,0,0,0);
        explainPanel.setBounds(-1000,0,0,0);
       
        for(int i=1;i<13;i++)  {
            historytimeLabel[i].setBounds(-1000,0, 0,0);
            historytexttimeLabel[i].setBounds(-1000,0, 0,0); 
            }     
        
        for(int i=1;i<13;i++) {
        successes[i]=0;
        tries[i]=0; }
        HistoryData initialHistory = new HistoryData();
        initialHistory.openfile();
           for (int i=1;i<13;i++)   {          
              initialHistory.addRecord(0,0);         
           }
        // Closing the new file flushes the zero lines to disk before they are read.
        initialHistory.closefile(); //finish in order to read into memory
        
    }
    
    
   public void Dealwritehistoryfile(int answer,int t) { //count the answer for time t and rewrite the history file
      history.readhistoryfile();
      
      tries[t]++;
      // Any answer other than 1 counts only as a try.
      if(answer==1)successes[t]++;
      HistoryData newHistory = new HistoryData();
      newHistory.openfile(); 
      for (int i=1;i<13;i++)   {          
              newHistory.addRecord(tries[i],successes[i]);         
      }
      newHistory.closefile();
    }
   
   
   /**
    * Lays out 12 rows, one per hour, each showing the hour, a successes/tries label and a bar. It
    * uses the counts in memory, so readhistory must run first.
    */
   public void displayHistory() { //tries,successes
       int rowspacing;
       
       
                  
        findtheposition(790,70,150,30); 
        explainPanel.setBounds(xpos,ypos,xwidth,yheight);
        explainLabel.setBounds(xpos,ypos,xwidth,yheight); 
    
       for(int i=1;i<13;i++)  
            {
            // Rows are 45 design pixels apart, so hour 12 sits 495 design pixels below hour 1.
            rowspacing=(int)(45*ypixel);
            findtheposition(690,120,100,35); //10*30
            historytimeLabel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight);
             historytimeLabel[i].setIcon(boxtimeIcon);     
                            
             String timeofy=Integer.toString(i)+":00"; 
             historytexttimeLabel[i].setText(timeofy);
             historytexttimeLabel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight); 
             findtheposition(810,120,120,34);
             numsuccessPanel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight);
             String suc=Integer.toString(successes[i]);
             String tr=Integer.toString(tries[i]);
             int fontSize=(int)(24*xpixel);
             numsuccessLabel[i].setFont(new Font("Serif",1,fontSize));
             numsuccessLabel[i].setHorizontalAlignment(JLabel.CENTER);
             numsuccessLabel[i].setVerticalAlignment(JLabel.CENTER);
             String sucfortext=suc+" / "+tr+" ";
             numsuccessLabel[i].setText(sucfortext);
             numsuccessLabel[i].setForeground(Color.blue);
             numsuccessLabel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight); 
            
                 findtheposition(960,120,350,34);
                 triesPanel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight);                
                 successPanel[i].setBounds(-1000,0,0,0);
                 triesPanel[i].setBackground(Color.yellow);
                 // The yellow bar is turned red when there are mistakes, and a green bar covering
                 // the success fraction is laid over it. At xpixel 1 with 3 of 4, the bar is 350
                 // wide and the green part is (int)(0.75*350) = 262. Rows with no tries stay plain
                 // yellow.
                 if(tries[i]>0) {
                     float suc2=successes[i];
                     float tri2=tries[i];
                     if(tri2>suc2) triesPanel[i].setBackground(Color.red);// tries[i]>success[i] mistakes
                 xwidth=(int)((suc2/tri2)*xwidth); //green bar in proportion to the successes
                 successPanel[i].setBounds(xpos,ypos+(i-1)*rowspacing,xwidth,yheight);
                 }
                     
                    }
   }
   
   
   
   public void readhistory() {
  
        history.readhistoryfile();
       
    }
   
   
   /**
    * Handles clicks on boxes, box labels and pictures; box clicks are judged against the picture
    * the worker thread is moving.
    */
   class theMouseListener extends MouseInputAdapter
{ 
  
  public theMouseListener()  //constructor
      { }
    
   @Override
   public void mouseClicked(MouseEvent event)
   {
       
    for(int j=1;j<5;j++){
       if(event.getSource()==boxLabel[j] & boxisclicked==false) { 
                // Only a click on the box holding the moving picture's hour ends its movement. A
                // star is lit only if that picture had no earlier wrong click. Once it is placed,
                // box clicks count nothing until the next picture moves.
                if(j==boxoftime[timeofpicture[movingpicture]]) {
           boxisclicked=true;
           thebox=j;
           if(hastakenhelp[movingpicture]==false & clickedwrong[movingpicture]==false)  starisactive[movingpicture]=true;
            }
                 else { // box clicked is not then right box 
                   // A wrong box counts as a failed try for the moving picture's hour. That
                   // picture can no longer earn a success or a star, and the again sound plays.
                   Dealwritehistoryfile(2,timeofmovingpicture);
                   clickedwrong[movingpicture]=true; 
                   new Thread(new again()).start();          
         } 
       }  
    }
   
  
  // Clicking any picture plays the spoken hour shown on its clock.
  for(int i=1;i<6;i++){ if(event.getSource()==pictureLabel[i]) { 
               int time=timeofpicture[i];
               String timeString;   
               // Hours 1, 3 and 4 use sound files with an F prefix; every other hour uses the
               // plain number.
               if (time==1 || time==3 || time==4) timeString="F"+Integer.toString(time); else timeString=Integer.toString(time);
            Sound.play("Files/Sounds/N"+timeString+".wav");
          }
      }
    }
   
   
   @Override
   public void mousePressed(MouseEvent event){}

   @Override
   public void mouseDragged(MouseEvent event){}
   @Override
   public void mouseReleased(MouseEvent event){}   
   @Override
   public void mouseEntered( MouseEvent event ){}
   @Override
   public void mouseExited( MouseEvent event ){}
   
   
   
}



/**
 * Runs until roundisover becomes true at the end of a round. Every 100 ms it swaps each active star
 * between its small and large icon and bounds.
 */
class starsaction implements Runnable {         //blinks the stars of the pictures placed right at the first try
  @Override
  public void run()
   {
    try
     {
      while(roundisover==false)
      {
       for(int i=1;i<6;i++)
       {
        if(starisactive[i]==true)
        {
         starLabel[i].setIcon(star2Icon);
        starLabel[i].setBounds(xofstar2[i], yofstar2[i], widthofstar2, heightofstar2);
       }}
          // Each half of the cycle lasts 100 ms, so an active star changes size every 100 ms and
          // completes a blink every 200 ms.
          Thread.sleep(100);
        
        for(int i=1;i<6;i++)
        {
         if(starisactive[i]==true)
          {
         starLabel[i].setIcon(star1Icon);
         starLabel[i].setBounds(xofstar1[i], yofstar1[i], widthofstar1, heightofstar1);
          }}
            Thread.sleep(100);
        }
     }
  
  catch(Exception e){}
 }
}
   
//sound again 
class again implements Runnable {            
  @Override
  public void run()
   {
    try
     {
     // wait stays true for 1400 ms while the sound plays, so the instructions button is ignored
     // during that time.
     wait=true; 
    Sound.play("Files/Sounds/again.wav");
      Thread.sleep(1400);
      wait=false;
     }
  
  catch(Exception e){}
 }
}



class giveinstructions implements  Runnable {         //Give instructions
   
      
    @Override
    public void run()
     {
       wait=true;
      // The button stays disabled, and wait stays true, for 2400 ms while the instructions sound
      // plays.
      instructions1b.setEnabled(false);
     
     try
      {
        
            Sound.play("Files/LSounds/clickwatch.wav");
   
       Thread.sleep(2400);
       wait=false;
       instructions1b.setEnabled(true);
       
       
       }
        
     catch(Exception e){ }
   }   
}


/**
 * Runs one round: the five pictures move one at a time until the right box is clicked, then each
 * drops into its box and counts as a success when placed without a wrong click.
 */
class picturesmove implements Runnable   // the main class of game
{

   /**
    * How many pictures already rest in each box, used to stack them; at most 2, because no hour is
    * on more than two pictures.
    */
   int [] picturesofbox = new int[5];
   @Override
   public void run()
    {
     try
      {
       instructions1b.setEnabled(false);
       wait=true;

        // The spoken introduction plays only on the first round after the frame opens.
        Thread.sleep(1000);
        if(firsttime==true){
            Sound.play("Files/LSounds/clickmovingwatch.wav");
       Thread.sleep(2800); 
       firsttime=false;
        }
        instructions1b.setEnabled(true);
       wait=false;
       
       // Each step moves the picture 20 design pixels, for example 30 screen pixels at xpixel 1.5.
       int speed=(int)(20*xpixel);           // controls the speed the strokes with which the picture goes
       int i=1; 
       for(int j=1;j<5;j++) picturesofbox[j]=0;
       //for every one of the 5 moving pictures do the following  
       while(i<6)
       {
            //find the picture that has not been placed yet
           boxisclicked=false;
            // boxisclicked was just cleared, so clicks made on a box between pictures are ignored
            // until this picture starts moving.
            int picture=picturetomove();
            movingpicture=picture;
            timeofmovingpicture=timeofpicture[picture];
            //keep picture alterning untill the box is clicked - 
            //create the effect of continuo alterning 2 left 4 right 2 left
                 xpictureLabel[picture]=xpicture[picture];
                 // Two steps left, four right and two left bring the picture back to its start,
                 // with each step 200 ms apart. Each step first checks boxisclicked, so the
                 // movement stops within one step of a correct click.
                 while (boxisclicked==false){
                    for(int j=1;j<3;j++){
                        if(boxisclicked==false)
                        {
                           xpictureLabel[picture]=xpictureLabel[picture]-speed;
                           pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);//place it there
                            Thread.sleep(200);}
                            }
                            for(int j=1;j<5;j++){
                                if(boxisclicked==false)
                                {
                                    xpictureLabel[picture]=xpictureLabel[picture]+speed;
                                    pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);//place it there
                                    Thread.sleep(200);}
                                    }
                                    for(int j=1;j<3;j++){
                                        if(boxisclicked==false)
                                        {
                                        xpictureLabel[picture]=xpictureLabel[picture]-speed;
                                        pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);//place it there
                                        Thread.sleep(200);}
                                        }  }
               //Now make the picture fall in the box where the time is the same with clock
               
               pictureinplace();
               // After the drop, the picture's hour is spoken and the thread waits 900 ms before
               // the next picture starts.
               int timeofpic=timeofpicture[picture];
               String timeofpicsound;
                    if(timeofpic==1 || timeofpic==3 || timeofpic==4) timeofpicsound="F"+timeofpic+""; else timeofpicsound=timeofpic+""; 
                    Sound.play("Files/Sounds/N"+timeofpicsound+".wav");
               Thread.sleep(900);
               //count a success only if placed without a wrong click
               if(hastakenhelp[picture]==false & clickedwrong[picture]==false)  Dealwritehistoryfile(1,timeofmovingpicture);
               i++;}
               
               //everyting has finished 
                   instructions1b.setEnabled(false);  //for sound
                   // roundisover is set only after the last picture lands, which stops the star
                   // thread; clearScreenOfplay then hides the pictures.
                   Thread.sleep(500);
                   playb.setEnabled(true);          
                   homeb.setEnabled(true); 
                   roundisover=true;   
                   clearScreenOfplay();
              }
            catch (Exception exception)
             {
              // A failed round still stops the stars and gives back PLAY and HOME.
              roundisover=true;
              clearScreenOfplay();
              JOptionPane.showMessageDialog(null, "ERROR in the round:\n" + exception.toString());
              }
              }
       /**
        * Draws pictures at random until one has not been placed yet. Only the five calls made each
        * round use it, so an unplaced picture always exists.
        */
       public int picturetomove() {
        int k=0; int picture;
        picture=0;
        Random r2= new Random();
       while(k==0){
        picture=r2.nextInt(5)+1; //from 1 to 5
        //the picture must not have been placed
             if(pictureLabelhasmoved[picture]==false) k++; //new picture  
       }
       return picture;                                    
    }
      /**
       * Drops the picture into the chosen box: the first one at 130 design pixels below the box
       * top and each later one a picture's height higher. At ypixel 1 with the box top at 300, the
       * first lands at 430 and the second at 280.
       */
      public void pictureinplace(){
          
        int x1=xboxpos1[thebox]+(int)(20*xpixel);
         int y=yboxLabel+(int)(130*ypixel)-picturesofbox[thebox]*pictheight;
         pictureLabel[movingpicture].setBounds(x1,y,pictwidth,pictheight);
         
         pictureLabelhasmoved[movingpicture]=true;
         picturehasmoved[movingpicture]=true;
         //one more picture in this box, so the next one goes on top
         picturesofbox[thebox]++;
       }
    }

    /**
     * Reads and writes the history file as one line of tries,successes per hour. Reading fills the
     * frame's tries and successes arrays through the shared input Scanner.
     */
    class HistoryData {
        private Formatter output;
        
        /**
         * Formatter creates the file or empties an existing one. It returns 0 on success, or 1
         * with output set to null, which makes addRecord do nothing.
         */
        public int openfile() { // Phase 1 
            try {
                File file = DataPaths.getDataFile("Files/"+filenameSt); //create file   
                output = new Formatter(file); // create Formmtter for output ...
                
                return 0; //succeeded in opening, no error
            }//end try 
            catch (Exception e) {
                output= null;
                return 1; //failed in opening     
                               
            }//end catch
            
        }  //end openfile
 
        /**
         * Closing flushes the formatted lines to disk and clears output, so a second close is
         * harmless.
         */
        public void closefile() { // Phsae 3
      if(output!= null) {output.close();output= null;}
        }
        
        /**
         * It returns 0 with the shared Scanner open, or 1 when the file is missing.
         */
        public int openfileRead() { // Phase 1 open for reading
            try {
                File file = DataPaths.getDataFile("Files/"+filenameSt); //create file  
                input = new Scanner(file, "UTF-8");                  
                return 0; //succeeded in opening the file  
            } //end try 
            catch (FileNotFoundException fileNotFound) {
                input= null;
                return 1; //file not found
            }//end catch
        }//end openfileRead
        
        public void closefileRead() { // Phase 3 close reading
            if (input != null) {input.close();input = null;}
        }
                
        /**
         * The file is opened through a new instance, but the Scanner lands in the shared field, so
         * readRecords on this instance reads it. A missing file is replaced by one with 12 zero
         * lines.
         */
        public void readhistoryfile() {
            int flag= (new HistoryData()).openfileRead(); // return 0 if no error, else 1 
            if (flag==0) { readRecords();closefileRead();}//finish in order to read into memory
            else 
                { // file not found//
                  initialiseHistory();
                }
        }
        
    /**
     * Writes the lines for hours 1 to n-1, so n must be 13 to write all twelve hours.
     */
    public void writehistoryfile(int n) {
        openfile();
        for (int i=1;i<n;i++) {          
              addRecord(tries[i],successes[i]);         
        }
        closefile();
    } 
             
         
        /**
         * Line n fills hour n, so the file is expected to hold at most 12 non-blank lines, as the
         * writers here produce. A line without a comma still uses up an hour and leaves that
         * hour's counts unchanged.
         */
        public void readRecords() { // Phase 2
            int hour=0;
                if (input == null) {initialiseHistory();
                    return;}                     
                while (input.hasNextLine()) {
                    String str = input.nextLine();
                    // Blank lines are skipped without using up an hour.
                    if (str.length() == 0) continue;
                    hour++;                    
                    int comma = str.indexOf(',');
                    if (comma < 0) continue;                           
                    String Atries = str.substring(0, comma).trim();
                    tries[hour]=Integer.parseInt(Atries);
                    String Asuccesses = str.substring(comma + 1).trim();
                    successes[hour]=Integer.parseInt(Asuccesses);                   
                }//end while has lines
                // A file that exists but holds only blank lines is rewritten with zeros.
                if (hour==0) //file found, but empty
                 initialiseHistory();
        }//end readRecods         
        
       
        
        
          /**
           * Writes one tries,successes line ending in the platform line separator. It is skipped
           * when the file failed to open, and any write error is shown in a dialog.
           */
          public void addRecord(int tries, int successes) { //write a single record (line data)
                try{
                    if(output == null) return;
                    output.format("%d,%d%n", tries,successes); //write to our File            
                } 
                catch(Exception e) {
                     JOptionPane.showMessageDialog(null, "ERROR in addRecord:\n" + e.toString());
                }
          }        
    }

    
    
    /**
     * Holds one hour's pair of counts, tries and successes, behind getters and setters; the
     * no-argument form starts both at 0.
     */
    class HistoryRecord {
        private int tries;
        private int successes;
        
    public HistoryRecord() {   this(0,0);} 
    
    public HistoryRecord(int tries, int successes) {    //constructor
                    setTries(tries);
                    setSuccesses(successes);     
    } //end record    
    
    public void setTries(int tries) {
          this.tries=tries; 
    }
    
    public int getTries() {
            return tries;  
    }   
    
    public void setSuccesses(int successes) {            
            this.successes= successes;            
    } //end set successes
    
    public int getSuccesses() {
           return this.successes;
    } //end get successes      
    
}
  }
