package dance.fit.zumba.weightloss.danceburn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;

/** The first launch registers a guest whom user/detail returns; relaunched once onboarded, the user reaches the main screen; with the server stopped the launch goes on without a user; an error page in its place fails with its status. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void firstLaunchRegistersTheUserThatDetailReturns() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(3_000);
        String uid = MemberManager.getInstance().getUid();
        assertFalse(uid.isEmpty());
        // the server finds the user by the sid the app saved and sends (the uid param left blank)
        JSONObject detail = new JSONObject(ReturningUser.post(app, "user/detail", "uid", ""));
        assertEquals(uid, detail.getString("uid"));
        assertEquals(detail.getString("nick_name"), MemberManager.getInstance().getNickName());
        MemberManager.getInstance().setObProgramStarted(true);
        AppDriver again = new AppDriver(System.out);
        again.launch();
        again.settle(12_000);
        assertEquals("DanceMainActivity", again.current().getClass().getSimpleName());
    }

    @Test
    public void serverStoppedLaunchGoesOnWithoutUser() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(6_000);
        assertTrue(MemberManager.getInstance().isLoggedOut());
        assertEquals("ObQuestionOptionActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void errorPageInsteadOfTheApiFailsWithItsStatus() throws Exception {
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0); // a proxy's HTML error page, not JSON
        proxy.createContext("/", exchange -> {
            byte[] page = "<html><body>Service Unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(503, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + proxy.getAddress().getPort() + "/");
        AppDriver app = new AppDriver(System.out);
        AssertionError failed = assertThrows(AssertionError.class, () -> app.post("user/detail"));
        proxy.stop(0);
        assertEquals("user/detail: HTTP 503", failed.getMessage()); // the page was read, not handed on closed
    }
}
