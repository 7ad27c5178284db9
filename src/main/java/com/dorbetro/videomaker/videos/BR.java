/*
 * Holds the data binding variable ids; only _all, with id 0, is defined here.
 */
package com.dorbetro.videomaker.videos;

public class BR {
  public static final int _all = 0;
}
