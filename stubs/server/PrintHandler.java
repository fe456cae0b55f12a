/*
 * Stand-in for the shop's backend server: cloud printing. Phones register as print terminals of a
 * store by heartbeat; a pushed print message is kept as a job for the store's terminals (there is
 * no push channel here, so nothing is delivered) and logged.
 */
package server;

import com.google.gson.JsonObject;

final class PrintHandler {

    PrintHandler(StubServer s) {
        s.route("/cloud-print/heartbeat", this::heartbeat);
        s.route("/cloud-print/v2/pushPrintMsg", this::push);
    }

    /** Registers (or refreshes) the device as a terminal of the store for its printer type. */
    private Object heartbeat(Req r) {
        long store = r.store();
        String device = r.s("deviceToken");
        Db.Terminal t = null;
        for (Db.Terminal x : r.db.terminals) {
            if (x.merchantId == store && x.deviceToken.equals(device)) {
                t = x;
            }
        }
        if (t == null) {
            t = new Db.Terminal();
            t.merchantId = store;
            t.deviceToken = device;
            r.db.terminals.add(t);
        }
        t.printerType = (int) r.ql("printerType");
        t.time = Db.now();
        return null;
    }

    /** Keeps the print job (type 1 sale, 3 purchase, 4/5 barcodes, 6 transfer) for the store's terminals. */
    private Object push(Req r) {
        if (r.s("data").isEmpty()) {
            throw new StubServer.Fail("打印内容为空");
        }
        JsonObject job = new JsonObject();
        job.addProperty("merchantId", r.store());
        job.addProperty("type", r.s("type"));
        job.addProperty("data", r.s("data"));
        job.addProperty("time", Db.now());
        r.db.printJobs.add(job);
        int terminals = 0;
        for (Db.Terminal t : r.db.terminals) {
            terminals += t.merchantId == r.store() ? 1 : 0;
        }
        StubServer.LOG.info("print job type " + r.s("type") + " for store " + r.store() + " (" + terminals + " terminals)");
        return null;
    }
}
