// Stand-in for the ByteDance AppLog SDK's header level type (com.bytedance.applog.Level), named by app.tracker.HeaderProvider.
package com.bytedance.applog;

public enum Level {
}
