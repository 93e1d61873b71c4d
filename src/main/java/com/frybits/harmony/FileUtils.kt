/*
 * Forces a stream's written bytes to storage through fsync on its descriptor.
 */
package com.frybits.harmony

import android.system.Os
import java.io.FileOutputStream

internal fun FileOutputStream.sync() {
    Os.fsync(fd)
}
