package com.talleno.sdk.utils;

import androidx.core.content.FileProvider;

/**
 * SDK自己的FileProvider，用于安装下载的apk
 */
public class XgProvider extends FileProvider {
}
