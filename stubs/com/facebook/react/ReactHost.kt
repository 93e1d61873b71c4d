// Stand-in for React Native's ReactHost (the new architecture's host); nothing here calls into it.
package com.facebook.react

interface ReactHost
