/*
 * Serves a 6 by 4 PNG from a local com.sun HttpServer and checks that ImageLoader puts it into an
 * ImageView as a BitmapDrawable 6 pixels wide. The server is started before each test and stopped
 * after it.
 */
package velrato.android.common.structure.presentation.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private HttpServer server;

    @Before
    public void serveAPng() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO encodes a blank 6 by 4 RGB image as PNG in memory, so the test needs no image
        // file.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, read back later through getAddress(); backlog 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/thumb/a.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The exact body length is sent in the headers, so the response is not chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange, and try-with-resources closes it even if
            // the write fails.
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // Stops at once, with no wait for open exchanges.
        server.stop(0);
    }

    @Test
    public void loadsAServedPngIntoAnImageView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/thumb/a.png";

        new ImageLoader(view.getContext()).load(url).build().into(view);

        // The download and decoding run on Picasso's threads; its hand-over waits on the clock.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        // A width of 6 shows that the decoded bitmap is the served image and not some other
        // drawable.
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
