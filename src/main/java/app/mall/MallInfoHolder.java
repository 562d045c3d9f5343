/*
 * Package-private supplier of the MallInfoUseCase instance.
 */
package app.mall;

interface MallInfoHolder {
    MallInfoUseCase getMallInfoUseCase();
}
