package com.evrirel.android.customModules.metainfo
