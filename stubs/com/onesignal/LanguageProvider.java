/* Stand-in for OneSignal's LanguageProvider (push service, not served here). */
package com.onesignal;

public interface LanguageProvider {
    String getLanguage();
}
