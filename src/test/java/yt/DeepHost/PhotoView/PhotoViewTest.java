/*
 * Robolectric tests that drive the PhotoView component through a HostForm activity, with a new
 * form, component and VerticalArrangement built before each test. Helpers write blank PNGs of
 * chosen sizes to the cache folder and tell shown photos apart by bitmap width, so every test
 * image gets a width no other image in that test has. Views are measured and laid out at fixed
 * sizes before touches are sent, because tap positions depend on where the photo lands. HTTP loads
 * come from a local JDK HttpServer whose replies a latch holds back, and background results reach
 * the views only when the main looper is idled.
 */
package yt.DeepHost.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import com.sun.net.httpserver.HttpServer;

import host.HostForm;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.DeepHost.PhotoView.Layout.SingleListView;
import yt.DeepHost.PhotoView.libary.photoview.Photo_View;
import yt.DeepHost.PhotoView.libary.volley.ViewUtil;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {
    private HostForm form;
    private PhotoView photoView;
    private VerticalArrangement arrangement;
    private HttpServer server;

    @Before
    public void setUp() {
        // setupActivity runs the activity through its start-up lifecycle, so it can serve as both
        // Android context and App Inventor form.
        form = Robolectric.setupActivity(HostForm.class);
        photoView = new PhotoView(form);
        arrangement = new VerticalArrangement(form);
    }

    @After
    public void tearDown() {
        // Only the HTTP test creates a server; stop(0) waits no time for open exchanges, so a held
        // request cannot delay teardown.
        if (server != null) {
            server.stop(0);
        }
    }

    // a PNG of that width, written by the test
    private String png(int width, int height) throws Exception {
        // createTempFile gives every call its own name, so two photos of the same size are still
        // separate files.
        File file = File.createTempFile("photo", ".png", form.getCacheDir());
        // The image is blank; tests read only its dimensions.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file.getPath();
    }

    private Photo_View single(String url) {
        photoView.Single_PhotoView(arrangement, url);
        // Reads child 0, so it relies on Single_PhotoView leaving the newest photo as the
        // arrangement's first child, even on repeated calls.
        return (Photo_View) ((ViewGroup) arrangement.getView()).getChildAt(0);
    }

    private static int shownWidth(View view) {
        ImageView image = (ImageView) view;
        // -1 means nothing is shown yet; any drawable other than a BitmapDrawable makes the cast
        // throw.
        return image.getDrawable() == null ? -1 : ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    // waits, bounded, for the background load to reach the UI thread
    private static int awaitWidth(ImageView view, int width) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s; the last width is returned, so a timeout shows
        // up as the assertion's actual value instead of a hang.
        for (int i = 0; i < 250 && shownWidth(view) != width; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shownWidth(view);
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY forces the given size whatever the content; measure must come before layout,
        // which uses the measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        // Passing the same down time to the DOWN and UP events makes them one gesture; metaState 0
        // means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void singlePhotoFromFile() throws Exception {
        String path = png(40, 20);
        assertEquals(40, shownWidth(single(path)));
        assertEquals(40, shownWidth(single("file://" + path)));
    }

    @Test
    public void singlePhotoFromHttpWithLoadingThenOffline() throws Exception {
        byte[] photo = Files.readAllBytes(new File(png(30, 10)).toPath());
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photo.png", exchange -> {
            try {
                // The handler blocks until the test releases the latch, at most 10 s, and then
                // answers whether or not it was interrupted.
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(200, photo.length);
            exchange.getResponseBody().write(photo);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The 5-pixel placeholder cannot be confused with the 30-pixel photo or the 180-pixel
        // offline image.
        photoView.Image_Loading(png(5, 5));
        photoView.Image_Offline("logo.png"); // an asset, 180 x 180

        Photo_View view = single(base + "/photo.png");
        // The placeholder shows at once, since the server holds its reply until the latch opens.
        assertEquals(5, shownWidth(view));
        Photo_View again = single(base + "/photo.png");
        ViewUtil.setImageURL(form, again, png(12, 12), "", ""); // set anew while its first load is out
        // Frees both held requests: the one for view and the first one for again.
        release.countDown();
        assertEquals(30, awaitWidth(view, 30));
        Thread.sleep(200); // the first load of again is answered too
        shadowOf(Looper.getMainLooper()).idle();
        // again must keep the 12-pixel image set later, even though its earlier HTTP reply has now
        // come in.
        assertEquals(12, shownWidth(again));

        // No context matches /missing.png, so the JDK server answers 404 and the offline asset
        // should be shown.
        assertEquals(180, awaitWidth(single(base + "/missing.png"), 180));
    }

    @Test
    public void tapClickAndLongClick() throws Exception {
        Photo_View view = single(png(40, 20));
        layout(view, 200, 200); // the photo fills 200 x 100, from y = 50
        // Cleared so the comparison below sees only this gesture's events.
        form.events.clear();
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 50, 75);
        touch(view, down, MotionEvent.ACTION_UP, 50, 75);
        // The photo tap event is recorded before the click event.
        assertEquals(Arrays.asList("OnPhotoTapListener", "OnClickListener"), form.events);

        float[] at = new float[2];
        // Replacing the listener routes later taps to this lambda, which stores the tap position
        // as fractions of the photo.
        view.setOnPhotoTapListener((image, x, y) -> {
            at[0] = x;
            at[1] = y;
        });
        down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 150, 125);
        touch(view, down, MotionEvent.ACTION_UP, 150, 125);
        // The 40 x 20 photo is scaled by 5 to 200 x 100, spanning y 50 to 150; the tap at (150,
        // 125) gives x 150 / 200 = 0.75 and y (125 - 50) / 100 = 0.75.
        assertEquals(0.75f, at[0], 0.01f);
        assertEquals(0.75f, at[1], 0.01f);

        form.events.clear();
        down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 100, 100);
        // Advancing the looper clock past the long-press timeout lets the long-press callback run
        // before the UP arrives, so no tap or click should follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(view, down, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(Arrays.asList("OnLongClickListener"), form.events);
    }

    @Test
    public void multiplePhotosPagedFromStartPosition() throws Exception {
        photoView.Multiple_PhotoView(arrangement,
                YailList.makeList(Arrays.asList(png(10, 10), png(20, 10), png(30, 10))), 2);
        ViewPager pager = (ViewPager) ((ViewGroup) arrangement.getView()).getChildAt(0);
        // ViewPager creates its pages during measure; with the middle page current and one page
        // kept on each side by default, all three exist.
        layout(pager, 300, 300);
        Set<Integer> widths = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A set is used because the order of the pager's children need not follow page order.
            widths.add(shownWidth(pager.getChildAt(i)));
        }
        assertEquals(new HashSet<>(Arrays.asList(10, 20, 30)), widths);
        assertEquals(2, photoView.Position());

        pager.setCurrentItem(2);
        // setCurrentItem takes index 2, but the event and Position report 3, so they count pages
        // from 1.
        assertEquals(3, form.last("onPageSelected")[0]);
        assertEquals(3, photoView.Position());
    }

    @Test
    public void twoViewersKeepTheirOwnPagesAndEvents() throws Exception {
        PhotoView other = new PhotoView(form);
        photoView.Multiple_PhotoView(arrangement, YailList.makeList(Arrays.asList(png(10, 10), png(20, 10), png(30, 10))), 3);
        other.Multiple_PhotoView(new VerticalArrangement(form), YailList.makeList(Arrays.asList(png(40, 10))), 1);
        // Only the first viewer is laid out; the other still reports its start position.
        layout(((ViewGroup) arrangement.getView()).getChildAt(0), 300, 300);
        assertEquals(3, photoView.Position());
        assertEquals(1, other.Position());

        single(png(4, 4)).performClick();
        // The click on a photo from photoView must name photoView as the event source, not the
        // second viewer.
        assertEquals(photoView, form.sources.get(form.sources.size() - 1));
    }

    @Test
    public void backgroundColoursThePhoto() throws Exception {
        photoView.Background(Color.RED);
        // A background set from a colour is read back as a ColorDrawable.
        assertEquals(Color.RED, ((ColorDrawable) single(png(4, 4)).getBackground()).getColor());
    }

    @Test
    public void listItemShowsItsTextAndSubText() {
        SingleListView item = new SingleListView(form, "Ronda", "Puerta norte", "", "", 0);
        ArrayList<View> shown = new ArrayList<>();
        item.findViewsWithText(shown, "Ronda", View.FIND_VIEWS_WITH_TEXT);
        item.findViewsWithText(shown, "Puerta norte", View.FIND_VIEWS_WITH_TEXT);
        // Text search matches any view whose text contains the string, ignoring case; neither
        // string contains the other, so each adds exactly one view.
        assertEquals(2, shown.size());
    }
}
