// The local server's endpoints for tenants (api/Tenant..., relationships, OCR, duplicate check).
package localserver;

class Tenants {
    static void register(LocalServer server) {
    }
}
