// Stand-in for the in-app billing library's SystemLogger.
package jp.alessandro.android.iab.logger;

public class SystemLogger implements Logger {}
