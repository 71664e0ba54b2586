/*
 * Reports which mod loader this build targets as a fixed string, returning "fabric" on every call.
 */
package architectury_inject_convenientcontainers_common_2bdc722d298e47b1a95559949c4c460a_c58f6c28edd9932af448ed3a4e7a18581aa844b09b23330fcb8646bfba38130bconvenientcontainerscommon104devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
