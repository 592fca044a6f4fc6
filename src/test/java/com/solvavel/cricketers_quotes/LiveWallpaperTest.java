/*
 * Checks that the package registers LiveWallpaper so the system chooser can find it, and times its
 * engine's quote cycle by advancing the main looper's clock. The test drives the engine by calling
 * its visibility, surface and destroy callbacks directly, and reads the service's quote and author
 * fields back after each step.
 */
package com.solvavel.cricketers_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The live wallpaper: registered for the chooser, and its engine cycling through the quotes. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    @Test
    public void theChooserCanFindTheWallpaper() {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(LiveWallpaper.class.getName(), found.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
        // SERVICE_META_DATA is the key under which a wallpaper service names its wallpaper XML
        // resource.
        assertNotNull(found.get(0).serviceInfo.metaData.get(WallpaperService.SERVICE_META_DATA));
    }

    @Test
    public void theEngineShowsEachQuoteForTenSecondsWhileVisible() {
        LiveWallpaper wallpaper = Robolectric.setupService(LiveWallpaper.class);
        WallpaperService.Engine engine = wallpaper.onCreateEngine();
        // 143 is all four countries together: 100 + 30 + 11 + 2.
        assertEquals(143, wallpaper.quotes.size());
        assertEquals(143, wallpaper.authors.size());
        // Before any visibility change, the first Indian row is current.
        assertEquals("Indian quote 1", wallpaper.quote);
        assertEquals("Indian cricketer 1", wallpaper.author);

        // The host's part: once it has attached the engine, the surface may be drawn on.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onVisibilityChanged(true);
        // The switch must come after 9,900 ms of visibility and by 10,100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals("Indian quote 1", wallpaper.quote);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Indian quote 2", wallpaper.quote);
        assertEquals("Indian cricketer 2", wallpaper.author);

        engine.onVisibilityChanged(false);
        // While the engine is hidden, no switch happens, even over a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Indian quote 2", wallpaper.quote);

        engine.onVisibilityChanged(true);
        // Destroying a visible engine must also stop the cycle.
        engine.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Indian quote 2", wallpaper.quote);
    }

    @Test
    public void aSurfaceChangeWhileVisibleKeepsTheQuoteForTenSeconds() {
        LiveWallpaper wallpaper = Robolectric.setupService(LiveWallpaper.class);
        WallpaperService.Engine engine = wallpaper.onCreateEngine();
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onVisibilityChanged(true);
        // A rotation, say: the host hands over a resized surface while the wallpaper shows.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1920, 1080);
        // The resize must not move the cycle forward: after 9,800 ms the first quote still shows,
        // and by 10,000 ms the second one has come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9800));
        assertEquals("Indian quote 1", wallpaper.quote);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Indian quote 2", wallpaper.quote);
    }
}
