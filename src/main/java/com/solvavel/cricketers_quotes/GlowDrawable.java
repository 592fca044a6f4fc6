package com.solvavel.cricketers_quotes;

/**
 * LiveWallpaper's engine holds one of these; nothing draws with it.
 */
class GlowDrawable {
}
