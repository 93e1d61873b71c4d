/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.evrirel.android.customModules.detectGif

abstract class DetectGifModuleExternalSyntheticApiModelOutline1
