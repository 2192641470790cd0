/*
 * Performs one of two teardown actions on the object given at construction, with l picking the
 * branch and m cast to o11 or n11 to match it.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends i11 {
    /**
     * Any value other than 0 takes the default branch, which requires m to be an n11.
     */
    public final int l;
    public final Object m;

    public l11(int i, Object obj) {
        this.l = i;
        this.m = obj;
    }

    // Kind 0 releases the service connection once no calls remain; any other kind unlinks the death recipient.
    @Override
    public final void a() {
        switch (this.l) {
            case 0:
                synchronized (((o11) this.m).f) {
                    // The count is decremented only when it is positive. A count of 2 becomes 1
                    // and the connection stays open, 1 becomes 0 and falls to the unbind path, and
                    // 0 skips straight there.
                    if (((o11) this.m).k.get() > 0 && ((o11) this.m).k.decrementAndGet() > 0) {
                        ((o11) this.m).b.c("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (((o11) this.m).m != null) {
                            ((o11) this.m).b.c("Unbind from service.");
                            ((o11) this.m).a.unbindService(((o11) this.m).l);
                            ((o11) this.m).g = false;
                            ((o11) this.m).m = null;
                            ((o11) this.m).l = null;
                        }
                        ((o11) this.m).c();
                    }
                }
                return;
            default:
                n11 owner = (n11) this.m;
                o11 connection = owner.a;
                connection.b.c("unlinkToDeath");
                connection.m.asBinder().unlinkToDeath(connection.j, 0);
                owner.a.m = null;
                owner.a.g = false;
                return;
        }
    }
}
