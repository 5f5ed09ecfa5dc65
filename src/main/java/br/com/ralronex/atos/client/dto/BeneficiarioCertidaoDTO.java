/*
 * Mutable Lombok bean with a Long id, a String beneficiario and a LocalDate dataEmissao.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BeneficiarioCertidaoDTO {
    private Long id;
    private String beneficiario;
    private LocalDate dataEmissao;
}
