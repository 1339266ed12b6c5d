// Stand-in for X5's SslErrorHandler: the page's answer to a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
