// The local server's endpoints for rental-house inspections (Api/HousePList, HousePLog, HouseOtherSecurity, printData).
package localserver;

class Paicha {
    static void register(LocalServer server) {
    }
}
