// Stand-in for the in-app billing library's Logger: the stand-in logs nothing.
package jp.alessandro.android.iab.logger;

public interface Logger {}
