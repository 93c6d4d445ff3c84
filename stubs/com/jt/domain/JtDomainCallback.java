/* Stand-in for the domain look-up service. */
package com.jt.domain;

public interface JtDomainCallback {
    void onResult(String url);
}
