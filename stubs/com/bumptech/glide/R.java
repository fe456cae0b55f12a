package com.bumptech.glide;

/**
 * Stand-in for the R class of Glide's AAR (Maven Central's glide-4.12.0.jar has no R). Glide uses
 * the id only as a View tag key, which needs an application-range value (package byte above 1).
 */
public final class R {

    public static final class id {
        public static int glide_custom_view_target_tag = 0x7e0f0001;
    }
}
