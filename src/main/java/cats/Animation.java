package cats;

/**
 * Repaints one canvas over and over, giving each frame at least frameDelay milliseconds, until
 * stopped.
 */
public class Animation
implements Runnable{
    final private FullCanvas canvas;
    private volatile Thread thread= null;
    
    /**
     * This field is static, so every loop shares it, and the latest constructor call or
     * setFrameDelay wins.
     */
    public static int frameDelay= 0;
    
    //****************************************************************
    
    public Animation(FullCanvas gc, int frameDly){
        frameDelay= frameDly;
        canvas= gc;
    } // Animation
    
    
    public void setFrameDelay(int fd){ frameDelay= fd; }
    
    //****************************************************************
    // main processing loop
    //****************************************************************
    
    public synchronized void start(){
        thread= new Thread(this);
        thread.start();
    } // start

    /**
     * Clearing thread ends run at its next check. A wait already in progress finishes first, so
     * the thread may last up to one more frame delay.
     */
    public synchronized void stop(){
        thread= null;
    } // stop

    public void run(){
        long st, fdf;
        
        Thread ct= Thread.currentThread();
        try{
            while(ct == thread){
                st= System.currentTimeMillis();
                // serviceRepaints blocks until painting is done, so the frame time measured below
                // includes the paint.
                repaintCanvas(canvas);

                fdf= System.currentTimeMillis() - st;
                // Only the remaining time is waited: with a 100 ms delay and a 30 ms paint, the
                // loop waits 70 ms. The shared delay is read once, so another loop cannot change
                // it between the check and the wait.
                int fd= frameDelay;
                if(fdf < fd){
                    synchronized(this){
                        wait(fd - fdf);
                    }
                }
            }
        }catch(InterruptedException e){
        }
    } // run

    //****************************************************************
    // repaint the canvas and wait for it to finish
    //****************************************************************

    public static void repaintCanvas(FullCanvas gc){
        gc.repaint();
        gc.serviceRepaints();
    } // repaintCanvas
    
//****************************************************************
// close class
} //
