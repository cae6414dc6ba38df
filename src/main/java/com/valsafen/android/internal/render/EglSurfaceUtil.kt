/*
 * Clears an Android Surface to transparent black using a short-lived EGL setup on the calling
 * thread. It picks a display and an 8-bit RGBA config, wraps the surface in a window surface,
 * binds a new context, then clears, swaps once and unbinds. Each step is checked by its return
 * value and by the thread's pending EGL or GL error, and any failure returns false at once. The
 * finally block releases whatever was created, on every path.
 */
package com.valsafen.android.internal.render

import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

internal class EglSurfaceUtil {

    /**
     * Asks for 8 bits each of red, green, blue and alpha; EGL_NONE ends the key/value list.
     */
    private val ATTRIB_LIST: IntArray = intArrayOf(
        EGL10.EGL_RED_SIZE, 8,
        EGL10.EGL_GREEN_SIZE, 8,
        EGL10.EGL_BLUE_SIZE, 8,
        EGL10.EGL_ALPHA_SIZE, 8,
        EGL10.EGL_NONE)

    /**
     * Reading the error also resets it, so each check sees only errors raised since the previous
     * read.
     */
    fun isEglOk(): Boolean {
        return EGL14.eglGetError() == EGL14.EGL_SUCCESS
    }

    fun isGlOk(): Boolean {
        return GLES20.glGetError() == GLES20.GL_NO_ERROR
    }

    fun clear(dest: Surface): Boolean {
        val egl = EGLContext.getEGL() as EGL10
        var display: EGLDisplay? = null
        var targetSurface: EGLSurface? = null
        var context: EGLContext? = null

        try {
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            if (display == null) {
                return false
            }

            if (!isEglOk()) {
                return false
            }

            val version = IntArray(2)
            if (!egl.eglInitialize(display, version)) {
                return false
            }

            if (!isEglOk()) {
                return false
            }

            val configs = arrayOfNulls<EGLConfig>(1)
            val num_config = IntArray(1)
            // Only one matching config is requested, and configs[0] backs both the window surface
            // and the context so the two stay compatible.
            if (!egl.eglChooseConfig(display, ATTRIB_LIST, configs, 1, num_config)) {
                return false
            }

            if (!isEglOk()) {
                return false
            }

            // A released surface cannot back a window surface, so this returns before anything is
            // allocated for it.
            if (!dest.isValid) {
                return false
            }

            targetSurface = egl.eglCreateWindowSurface(display, configs[0], dest, null)
            if (targetSurface == null) {
                return false
            }

            context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, null)
            if (context == null) {
                return false
            }

            if (!isEglOk()) {
                return false
            }

            if (!egl.eglMakeCurrent(display, targetSurface, targetSurface, context)) {
                return false
            }

            if (!isEglOk()) {
                return false
            }

            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            if (!isGlOk()) {
                return false
            }

            if (!egl.eglSwapBuffers(display, targetSurface)) {
                return false
            }

            // Unbinding means no context is current on this thread when the finally block destroys
            // it.
            if (!egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
                return false
            }

            return isEglOk()
        } finally {
            // Runs on early returns too; the display is terminated whenever it was obtained, even
            // if initialization failed.
            if (display != null) {
                if (context != null) {
                    egl.eglDestroyContext(display, context)
                }
                if (targetSurface != null) {
                    egl.eglDestroySurface(display, targetSurface)
                }
                egl.eglTerminate(display)
            }
        }
    }
}
