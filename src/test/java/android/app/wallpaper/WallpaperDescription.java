package android.app.wallpaper;

/**
 * Test-only: Robolectric's WallpaperManager shadow names this class, which this android-all
 * lacks, so any use of WallpaperManager fails without it.
 */
public class WallpaperDescription {
}
