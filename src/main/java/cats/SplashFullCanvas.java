package cats;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashFullCanvas extends FullCanvas
{
    private gameMIDlet parent = null;
    private Timer timer = null;
    private Animation anim = null;
    private Image IMG_TITLE;
    private Image IMG_PUBLISH;
    private Image IMG_NAME;
    private int time = 0;

    public SplashFullCanvas(gameMIDlet parent)
    {
        this.parent = parent;
        // The timer starts first, so end can be called from the timer thread as well as from a key
        // press.
        startTimer();

        try
        {
            String locale = System.getProperty("microedition.locale");
            // Looks for a per-language title image and falls back to name.png below.
            String name = "/name_" + locale.substring(0, 2).toLowerCase() + ".png";
            IMG_NAME = Image.createImage(name);
        }
        catch (Exception err)
        {
        }

        try
        {
            IMG_TITLE = Image.createImage("/title.png");
            if (IMG_NAME == null)
                IMG_NAME = Image.createImage("/name.png");// картинка по умолчанию
            IMG_PUBLISH = Image.createImage("/publish.png");
        }
        catch (Exception err)
        {
        }

        gameMIDlet.sound(globalValue.SOUND_TITLE);
        anim = new Animation(this, 100);
        anim.start();
    }

    // отрисовка начальной заставки
    public void paint(Graphics g)
    {
        try
        {
            // After end, time is -1 and painting stops.
            if (time == -1) return;// если время выключить то выходим
            time++;
            // The publisher screen covers the first 24 frames, then the title image is shown.
            if (IMG_PUBLISH != null && time < 25)// отрисовка заставки паблишера в первые кадры
            {
                g.setColor(globalValue.COLOR_BLACK);
                g.fillRect(0, 0, globalValue.Width, globalValue.Height);
                g.drawImage(IMG_PUBLISH, globalValue.VelocityCenterX, globalValue.VelocityCenterY, Graphics.VCENTER | Graphics.HCENTER);
            }
            else
                g.drawImage(IMG_TITLE, 0, 0, Graphics.TOP | Graphics.LEFT);// отрисовка заставки игры
            g.drawImage(IMG_NAME, globalValue.Width / 2, 4, Graphics.HCENTER | Graphics.TOP);
        }
        catch (Exception err)
        {
        }
    }

    protected void keyPressed(int keyCode)
    {
        end();
    }

    // запускает таймер на 7 секунд
    private void startTimer()
    {
        TimerTask task = new SplashTimerTask(this);

        timer = new Timer();
        // Closes the splash on its own after 7210 ms if no key is pressed.
        timer.schedule(task, 7210L);
    }

    // вывод на экран главного меню
    final void end()
    {
        // Runs once, from the timer or the first key press: it cancels the timer, releases the
        // images and stops the animation before the main menu replaces this screen.
        if (timer == null) return;
        time = -1;
        timer.cancel();
        timer = null;
        anim.stop();
        anim = null;
        IMG_TITLE = null;
        IMG_PUBLISH = null;
        IMG_NAME = null;
        parent.setDisplayable(new MainMenu(parent));
    }

}
