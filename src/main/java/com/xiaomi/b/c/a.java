/*
 * Joins e_2 and f and adds a callback taking d_2 lists keyed by string.
 */
package com.xiaomi.b.c;

import com.xiaomi.b.a.d_2;

import java.util.ArrayList;
import java.util.HashMap;

public interface a extends e_2, f {
    void a(HashMap<String, ArrayList<d_2>> monitorData);
}
