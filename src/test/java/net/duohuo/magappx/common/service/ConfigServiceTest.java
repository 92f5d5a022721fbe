/*
 * Checks that ConfigService and SiteConfig fetch from the mock server, hand their results on, and
 * keep them for later reads. Page config is announced on the event bus under the page's name. Ads
 * of a place come back through a Task callback and can also be read from the cache. Site config
 * fills fields of the shared SiteConfig and is read back by a freshly built SiteConfig. Services
 * come from Ioc, so the same instances are used throughout a test.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import net.duohuo.core.TestHelper;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {

    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = TestHelper.startServer();
    }

    @After
    public void stop() throws Exception {
        TestHelper.stopServer(server);
    }

    @Test
    public void pagesAreKeptAndTheLoadedPageIsAnnounced() throws Exception {
        final List<String> events = new ArrayList<>();
        // The listener is keyed by the page name index_fragment, the same name under which the
        // loaded page is announced.
        Ioc.get(EventBus.class).registerListener("index_fragment", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
        ConfigService service = Ioc.get(ConfigService.class);
        // Before any load, a page that has not been kept yet reads as an empty string.
        assertEquals("", service.loadPage("index_fragment"));
        // Besides the index_fragment page, the answer carries show_welcome and build_type, which
        // end up in TabConfig.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"show_welcome\":true,\"build_type\":2,\"index_fragment\":{\"tabs\":[1]}}}"));
        service.loadPage();

        assertEquals("/mag/index/v2/index/pages", TestHelper.request(server).getPath());
        // One event means the page load was announced exactly once.
        TestHelper.waitFor(() -> events.size() == 1);
        // The page is kept as its JSON text, not as a parsed object.
        assertEquals("{\"tabs\":[1]}", service.loadPage("index_fragment"));
        assertTrue(TabConfig.getInstance().getShow_welcome());
        assertEquals(2, TabConfig.getInstance().getBuild_type());
    }

    @Test
    public void adsOfAPlaceAreHandedOnAndKept() throws Exception {
        // The one ad carries a videos entry, and isVideAd below is expected to be true for it.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"link\":\"l\",\"endTime\":9,\"videos\":[\"v.mp4\"]}]}"));
        final List<PicAd> loaded = new ArrayList<>();
        ConfigService service = Ioc.get(ConfigService.class);
        service.loadAd("first_page", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> ads) {
                loaded.addAll(ads);
            }
        });
        assertEquals("/mag/operative/v1/ad/listNotEndByPlace?place=first_page", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> loaded.size() == 1);
        assertTrue(loaded.get(0).isVideAd());
        // The cache keeps the list by place, so it reads back the same link that the callback
        // received.
        assertEquals("l", service.listAdFromCache("first_page").get(0).getLink());
    }

    @Test
    public void siteConfigComesFromTheServerAndIsKept() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"seekUrl\":\"https://s.example/search\",\"pic_compress_ratio\":60,\"youzan\":true}}"));
        SiteConfig config = Ioc.get(SiteConfig.class);
        // 80 is the ratio before the server answers; the answer below changes it to 60.
        assertEquals(80, config.getPicCompressRatio());
        config.refresh();
        assertEquals("/mag/index/v1/index/config", TestHelper.request(server).getPath());
        TestHelper.waitFor(() -> "https://s.example/search".equals(config.seekUrl));
        assertEquals(60, config.getPicCompressRatio());
        // The youzan flag from the answer is kept in CacheUtils under its own key.
        assertTrue(CacheUtils.getBoolean(Ioc.getApplicationContext(), CacheUtils.youzanConfigKey));
        // the next start reads the kept answer
        assertEquals("https://s.example/search", new SiteConfig().seekUrl);
    }
}
