/*
 * Stand-in for the school's API server, for runs and tests (not the real server): the signed-in
 * user's orders in /schoolapi/mine.json, their pay records and e-receipts, cancel and delete.
 */
package schoolapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class OrderApi {
    private static final int CANCELLED = 3;

    static void register(SchoolApiServer s) {
        JsonObject users = s.seed("mine.json").getAsJsonObject();
        s.route("/appsystem/getMyOrderList", req -> MineApi.list(users, req, "orders"));
        s.route("/appsystem/getPayRecordList", req -> order(users, req).get("payRecords"));
        s.route("/appsystem/getReceipt", req -> order(users, req).get("receipt"));
        s.route("/appsystem/generateReceipt", req -> {
            JsonObject o = order(users, req);
            if (req.str("title").isEmpty()) {
                throw new Refused("请输入收据抬头");
            }
            if (o.has("receipt")) {
                throw new Refused("该订单已开具电子收据");
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("title", req.str("title"));
            receipt.addProperty("amount", o.get("ePaysFormat").getAsString());
            receipt.addProperty("receiptNum", "SJ" + o.get("orderNum").getAsString().replaceAll("\\D", ""));
            receipt.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.add("receipt", receipt);
            return receipt;
        });
        s.route("/appsystem/cancelOrder", req -> {
            JsonObject o = order(users, req);
            if (o.get("eStatus").getAsInt() == CANCELLED) {
                throw new Refused("订单已取消");
            }
            o.addProperty("eStatus", CANCELLED);
            return Collections.singletonMap("eStatus", CANCELLED);
        });
        s.route("/appsystem/deleteOrder", req -> {
            MineApi.list(users, req, "orders").remove(order(users, req));
            return null;
        });
    }

    private static JsonObject order(JsonObject users, Request req) throws Refused {
        for (JsonElement o : MineApi.list(users, req, "orders")) {
            if (o.getAsJsonObject().get("id").getAsInt() == req.num("eId", -1)) {
                return o.getAsJsonObject();
            }
        }
        throw new Refused("订单不存在");
    }
}
