/*
 * A task tied to a b_2 owner: when b_2.a(owner) is positive, run submits a new f built from this
 * task to the executor returned by b_2.c(owner).
 */
package com.xiaomi.b.b;

import java.util.concurrent.ExecutorService;

public class e_2 extends com.xiaomi.push.j_2.a {

    public e_2(b_2 owner) {
        super();
        this.a = owner;
    }

    @Override
    public int a() {
        return 100888;
    }

    @Override
    public void run() {
        if(b_2.a(a) > 0) {
            ExecutorService executor = b_2.c(a);
            executor.execute(new f(this));
        }
    }

    public final b_2 a;
}
