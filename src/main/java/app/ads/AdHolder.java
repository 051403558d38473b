package app.ads;

import com.nostra13.universalimageloader.utils.IoUtils;

/**
 * Told of the progress of a stream copy; returning false stops it.
 */
public interface AdHolder extends IoUtils.CopyListener {}
