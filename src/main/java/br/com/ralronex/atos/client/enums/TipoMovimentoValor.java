/*
 * Four movement kinds, used by the contabilidade ConvenioSaldoDTO and as a lookup filter.
 */
package br.com.ralronex.atos.client.enums;

public enum TipoMovimentoValor {
    REPASSE_CORRENTE,
    REPASSE_CAPITAL,
    RENDIMENTO,
    DEVOLUCAO
}
