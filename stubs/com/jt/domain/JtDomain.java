/* Stand-in for the domain look-up service. */
package com.jt.domain;

import java.util.HashMap;
import java.util.Map;

public class JtDomain {
    private static final JtDomain instance = new JtDomain();
    /** The domain of each type, as a test sets it; none: "". */
    public static final Map<Integer, String> domains = new HashMap<>();

    public static JtDomain getInstance() {
        return instance;
    }

    public void getDomain(int type, JtDomainCallback callback) {
        callback.onResult(domains.getOrDefault(type, ""));
    }
}
