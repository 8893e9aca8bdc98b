/* Stand-in for libmegjb.so, the China Mobile billing SDK's native library: empty, so that it loads. */
